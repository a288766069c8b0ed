/*
 * A field identifier made of a name plus a map from annotation type to annotation, built either by
 * of with no properties or through FieldDescriptorBuilder. equals and hashCode both use the name
 * and the map, so descriptors with the same name but different annotations are distinct keys.
 */
package encoders;

import annotations.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map properties;

    private FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Package-private route to the private constructor, used by FieldDescriptorBuilder.build,
     * which passes 0; the int is not read.
     */
    FieldDescriptor(String str, Map map, int i) {
        this(str, map);
    }

    public static FieldDescriptorBuilder builder(String str) {
        return new FieldDescriptorBuilder(str);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public final String getName() {
        return this.name;
    }

    public final Annotation getAnnotation() {
        // Returns null when no FieldTag annotation was added.
        return (Annotation) this.properties.get(FieldTag.class);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor obj2 = (FieldDescriptor) obj;
        return this.name.equals(obj2.name) && this.properties.equals(obj2.properties);
    }

    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
