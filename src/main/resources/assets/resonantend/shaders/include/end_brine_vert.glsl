uniform vec3 u_EndBrineCameraBlock;
uniform vec3 u_EndBrineCameraFraction;

out vec3 v_EndBrineWorldPos;
out vec2 v_EndBrineTexCoord;

// position is relative to the camera: the fraction is added first to keep precision far out.
void _resonantend_brine_vert(vec3 position, vec2 texCoord) {
    v_EndBrineWorldPos = u_EndBrineCameraBlock + (u_EndBrineCameraFraction + position);
    v_EndBrineTexCoord = texCoord;
}
