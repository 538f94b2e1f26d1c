/*
 * Creates one LocalCache instance and two static raw HashMaps when the class loads, and every
 * caller shares them.
 */
package app.serialization;

import java.util.HashMap;

public final class LocalCache {

    public static final LocalCache instance = new LocalCache();

    public static final HashMap typesByName = new HashMap<>();

    public static final HashMap typesById = new HashMap<>();
}
