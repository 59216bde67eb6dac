// Stand-in for DataFixerUpper's Codec, which is not served here: only the members this mod calls.
package com.mojang.serialization;

public class Codec {
}
