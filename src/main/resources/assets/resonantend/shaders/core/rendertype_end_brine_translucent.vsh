#version 150

#moj_import <light.glsl>
#moj_import <fog.glsl>

in vec3 Position;
in vec4 Color;
in vec2 UV0;
in ivec2 UV2;
in vec3 Normal;

uniform sampler2D Sampler2;

uniform mat4 ModelViewMat;
uniform mat4 ProjMat;
uniform vec3 ChunkOffset;
uniform int FogShape;
uniform vec3 EndBrineCameraBlock;
uniform vec3 EndBrineCameraFraction;

out float vertexDistance;
out vec4 vertexColor;
out vec2 texCoord0;
out vec3 worldPos;

void main() {
    vec3 pos = Position + ChunkOffset;
    gl_Position = ProjMat * ModelViewMat * vec4(pos, 1.0);

    vertexDistance = fog_distance(ModelViewMat, pos, FogShape);
    vertexColor = Color * minecraft_sample_lightmap(Sampler2, UV2);
    texCoord0 = UV0;
    // pos is relative to the camera: the fraction is added first to keep precision far out.
    worldPos = EndBrineCameraBlock + (EndBrineCameraFraction + pos);
}
