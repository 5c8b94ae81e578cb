// Stand-in for DataFixerUpper's Codec: turns a value into its serialized name and back.
package com.mojang.serialization;

import java.util.Optional;

public interface Codec<A> {
    Optional<A> parse(String serialized);

    String encode(A value);
}
