// Stand-in for Minecraft's StringRepresentable: values named in data and commands by their serialized name.
package net.minecraft.util;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        return new Codec<>() {
            @Override public Optional<E> parse(String serialized) {
                return Arrays.stream(values.get()).filter(e -> e.getSerializedName().equals(serialized)).findFirst();
            }

            @Override public String encode(E value) { return value.getSerializedName(); }
        };
    }
}
