#import <sodium:include/fog.glsl>
void main() {
    v_TexCoord = _vert_tex_diffuse_coord;
}
