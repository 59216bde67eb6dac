#version 150

#moj_import <fog.glsl>

uniform sampler2D Sampler0;
uniform sampler2D EndBrineGlowSampler;

uniform vec4 ColorModulator;
uniform float FogStart;
uniform float FogEnd;
uniform vec4 FogColor;
uniform float EndBrineTime;
uniform vec4 EndBrineStillUvBounds;
uniform vec4 EndBrineFlowUvBounds;
uniform vec4 EndBrineOverlayUvBounds;

in float vertexDistance;
in vec4 vertexColor;
in vec2 texCoord0;
in vec3 worldPos;

out vec4 fragColor;

// Zero bounds mark a missing texture and match nothing.
bool inBounds(vec2 uv, vec4 bounds) {
    return bounds.z > bounds.x && all(greaterThanEqual(uv, bounds.xy)) && all(lessThanEqual(uv, bounds.zw));
}

void main() {
    vec4 color = texture(Sampler0, texCoord0) * vertexColor * ColorModulator;
    // Only brine texels glow; every other translucent block keeps the plain translucent look.
    if (inBounds(texCoord0, EndBrineStillUvBounds) || inBounds(texCoord0, EndBrineFlowUvBounds) || inBounds(texCoord0, EndBrineOverlayUvBounds)) {
        vec4 glow = texture(EndBrineGlowSampler, fract(worldPos.xz / 16.0 + EndBrineTime * 0.02));
        color.rgb += glow.rgb * glow.a;
    }
    fragColor = linear_fog(color, vertexDistance, FogStart, FogEnd, FogColor);
}
