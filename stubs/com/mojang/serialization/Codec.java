// Stand-in for Mojang DataFixerUpper's Codec: turns a value into saved data and back.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        @Override
        public Object encode(String value) {
            return value;
        }

        @Override
        public String decode(Object data) {
            // This is an unchecked cast, while the library reports a failed decode in a
            // DataResult.
            return (String) data;
        }
    };

    Object encode(A value);

    A decode(Object data);
}
