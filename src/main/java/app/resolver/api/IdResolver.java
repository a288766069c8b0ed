package app.resolver.api;

import android.content.Context;

/**
 * Maps a name to an integer id for a given context, optionally with a flag.
 */
public interface IdResolver {

  int resolveId(Context context, String name);

  int resolveIdWithFlag(Context context, String name, boolean flag);
}
