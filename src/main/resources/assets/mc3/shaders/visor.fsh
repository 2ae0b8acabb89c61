#version 120
// The echo visor: what fixed-function GL would draw, in blue. src and des are GL blend enums.
uniform sampler2D diffuse;
uniform int tex, normals, src, des, texType, lighting;
varying vec3 normal;

void main() {
    vec4 color = gl_Color;
    if (tex == 1) {
        color *= texture2D(diffuse, gl_TexCoord[0].st);
    }
    float shade = normals == 1 ? 0.6 + 0.4 * abs(normalize(normal).y) : 1.0;
    if (lighting == 1) {
        shade *= 0.8;
    }
    // The block atlas, the world around, is dim so that entities stand out.
    float echo = dot(color.rgb, vec3(0.3, 0.59, 0.11)) * shade * (texType == 1 ? 0.4 : 1.0);
    // Additive blending (GL_SRC_ALPHA, GL_ONE) is halved so that it does not wash out.
    if (src == 770 && des == 1) {
        color.a *= 0.5;
    }
    gl_FragColor = vec4(echo * 0.5, echo * 0.8, echo, color.a);
}
