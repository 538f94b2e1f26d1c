/*
 * Hands out the ErrorDataSerializer singleton through an instance method.
 */
package app.serialization;

import org.jetbrains.annotations.NotNull;

public final class Serializers {
    @NotNull
    public final wk.a_2 serializer() {
        return ErrorDataSerializer.INSTANCE;
    }
}
