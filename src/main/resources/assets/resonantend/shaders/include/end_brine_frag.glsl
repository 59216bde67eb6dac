uniform float u_EndBrineTime;
uniform sampler2D u_EndBrineGlowSampler;
uniform vec4 u_EndBrineStillUvBounds;
uniform vec4 u_EndBrineFlowUvBounds;
uniform vec4 u_EndBrineOverlayUvBounds;

in vec3 v_EndBrineWorldPos;
in vec2 v_EndBrineTexCoord;

// Zero bounds mark a missing texture and match nothing.
bool _resonantend_in_bounds(vec2 uv, vec4 bounds) {
    return bounds.z > bounds.x && all(greaterThanEqual(uv, bounds.xy)) && all(lessThanEqual(uv, bounds.zw));
}

// Only brine texels glow; every other block keeps its colour.
vec4 _resonantend_brine_frag(vec4 color) {
    vec2 uv = v_EndBrineTexCoord;
    if (!(_resonantend_in_bounds(uv, u_EndBrineStillUvBounds) || _resonantend_in_bounds(uv, u_EndBrineFlowUvBounds) || _resonantend_in_bounds(uv, u_EndBrineOverlayUvBounds))) {
        return color;
    }
    vec4 glow = texture(u_EndBrineGlowSampler, fract(v_EndBrineWorldPos.xz / 16.0 + u_EndBrineTime * 0.02));
    return vec4(color.rgb + glow.rgb * glow.a, color.a);
}
