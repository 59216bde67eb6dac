package com.evlebex.resonantend.client.shader;

import com.mojang.logging.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;

/**
 * Patches Sodium's standard terrain shader ({@code sodium:blocks/block_layer_opaque}) so the End
 * Brine effect folds into Sodium's own chunk program.
 *
 * <p>Two small, additive edits:
 * <ul>
 *   <li><b>Vertex:</b> one call right after Sodium's own {@code v_TexCoord} assignment.</li>
 *   <li><b>Fragment:</b> wraps the variable passed to Sodium's existing {@code _linearFog(...)}
 *       call in a brine-aware function.</li>
 * </ul>
 *
 * <p>If the expected anchors are missing, {@link #patch} logs one warning per stage and returns the
 * original source unchanged.
 */
public final class SodiumShaderPatcher {
    /**
     * Warnings are logged once per stage, not once per reload.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    private static final String SODIUM_NAMESPACE = "sodium";
    private static final String VERTEX_PATH = "blocks/block_layer_opaque.vsh";
    private static final String FRAGMENT_PATH = "blocks/block_layer_opaque.fsh";

    private static final String VERTEX_IMPORT = "#import <resonantend:include/end_brine_vert.glsl>";
    private static final String FRAGMENT_IMPORT = "#import <resonantend:include/end_brine_frag.glsl>";

    /** Matches the vertex stage's {@code v_TexCoord = ...;} assignment. */
    private static final Pattern VERTEX_TEXCOORD_PATTERN = Pattern.compile("v_TexCoord\\s*=\\s*[^;]+;");
    /** Inserted right after the {@code v_TexCoord} assignment. */
    private static final String VERTEX_INJECTION = "\n    _resonantend_brine_vert(position, v_TexCoord);";

    /** Matches the fragment stage's {@code fragColor = _linearFog(<variable>,} call; group 2 is the variable. */
    private static final Pattern FRAGMENT_FOG_PATTERN =
            Pattern.compile("(fragColor\\s*=\\s*_linearFog\\s*\\()([A-Za-z_][A-Za-z0-9_]*)(\\s*,)");
    private static final String FRAGMENT_CALL = "_resonantend_brine_frag(";

    /** Our {@code #import} is spliced in after the last line starting with this prefix. */
    private static final String LAST_IMPORT_PREFIX = "#import <sodium:";

    /**
     * Set on the first mismatch of each stage. Later mismatches in the same session stay silent.
     */
    private static boolean warnedVertex;
    private static boolean warnedFragment;

    private SodiumShaderPatcher() {
    }

    public static String patch(ResourceLocation name, String source) {
        // Only the two Sodium terrain sources are rewritten. Any other name, including null,
        // passes through unchanged.
        if (name == null || !SODIUM_NAMESPACE.equals(name.m_135827_())) {
            return source;
        }
        String path = name.m_135815_();
        if (VERTEX_PATH.equals(path)) {
            return patchVertex(source);
        }
        if (FRAGMENT_PATH.equals(path)) {
            return patchFragment(source);
        }
        return source;
    }

    private static String patchVertex(String source) {
        // Without a Sodium import line the brine #import cannot be placed. The body is left
        // untouched so it does not call an undefined function.
        if (!source.contains(LAST_IMPORT_PREFIX)) {
            warnOnce(true);
            return source;
        }
        Matcher matcher = VERTEX_TEXCOORD_PATTERN.matcher(source);
        if (!matcher.find()) {
            warnOnce(true);
            return source;
        }
        // Only the first assignment is patched. The call goes after its semicolon, so it sees the
        // final v_TexCoord.
        int insertAt = matcher.end();
        String patched = source.substring(0, insertAt) + VERTEX_INJECTION + source.substring(insertAt);
        return insertImport(patched, VERTEX_IMPORT);
    }

    private static String patchFragment(String source) {
        if (!source.contains(LAST_IMPORT_PREFIX)) {
            warnOnce(false);
            return source;
        }
        Matcher matcher = FRAGMENT_FOG_PATTERN.matcher(source);
        if (!matcher.find()) {
            warnOnce(false);
            return source;
        }
        // Wraps only the first argument of the first match, e.g. "_linearFog(color," becomes
        // "_linearFog(_resonantend_brine_frag(color),".
        String patched = source.substring(0, matcher.start(2))
                + FRAGMENT_CALL + matcher.group(2) + ")"
                + source.substring(matcher.end(2));
        return insertImport(patched, FRAGMENT_IMPORT);
    }

    private static void warnOnce(boolean vertex) {
        if (vertex) {
            if (!warnedVertex) {
                warnedVertex = true;
                LOGGER.warn("Sodium shader {} no longer matches the expected layout, End Brine was not patched into it", VERTEX_PATH);
            }
        } else if (!warnedFragment) {
            warnedFragment = true;
            LOGGER.warn("Sodium shader {} no longer matches the expected layout, End Brine was not patched into it", FRAGMENT_PATH);
        }
    }

    private static String insertImport(String source, String importLine) {
        // A source that already carries the import is not given a second copy.
        if (source.contains(importLine)) {
            return source;
        }
        // Limit -1 keeps trailing empty strings, so a final newline survives the rejoin.
        String[] lines = source.split("\n", -1);
        int lastImportIndex = -1;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith(LAST_IMPORT_PREFIX)) {
                lastImportIndex = i;
            }
        }
        // The prefix may appear only mid-line. In that case the source is returned with no import
        // added.
        if (lastImportIndex < 0) {
            return source;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            builder.append(lines[i]);
            // The import goes on its own line directly after the last Sodium import, so it follows
            // Sodium's own includes.
            if (i == lastImportIndex) {
                builder.append('\n').append(importLine);
            }
            if (i < lines.length - 1) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
