/*
 * Collects annotations for one field name and produces a FieldDescriptor; the map is created on
 * the first addProperty call and copied at build time.
 */
package encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptorBuilder {
    private final String name;
    private HashMap properties = null;

    FieldDescriptorBuilder(String str) {
        this.name = str;
    }

    public final FieldDescriptor build() {
        Map mapUnmodifiableMap;
        if (this.properties == null) {
            mapUnmodifiableMap = Collections.emptyMap();
        } else {
            HashMap map = this.properties;
            // Copying into an unmodifiable map keeps later addProperty calls from changing
            // descriptors already built.
            mapUnmodifiableMap = Collections.unmodifiableMap(new HashMap(map));
        }
        return new FieldDescriptor(this.name, mapUnmodifiableMap, 0);
    }

    public final void addProperty(Annotation annotation) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        // Keyed by annotation type, so a second annotation of the same type replaces the first.
        this.properties.put(annotation.annotationType(), annotation);
    }
}
