package app.resolver.api;

import android.content.Context;

/**
 * Builds a ResolverResult from a context, a start string and an IdResolver.
 */
public interface ResolverFactory {

  ResolverResult create(Context context, String start, IdResolver resolver);
}
