// Stand-in for DataFixerUpper's RecordCodecBuilder, which is not served here: only the members this mod calls.
package com.mojang.serialization.codecs;

public class RecordCodecBuilder {
}
