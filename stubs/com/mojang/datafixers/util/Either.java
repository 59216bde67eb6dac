// Stand-in for DataFixerUpper's Either, which is not served here: only the members this mod calls.
package com.mojang.datafixers.util;

public class Either {
}
