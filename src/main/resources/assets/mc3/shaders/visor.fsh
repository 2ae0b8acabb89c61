#version 120
// The echo visor: fixed-function GL's picture in blue, the world (block atlas) dimmer than entities,
// additive blending (src and des are GL's enums) halved.
uniform sampler2D diffuse;
uniform int tex, normals, src, des, texType, lighting;
varying vec3 normal;

void main() {
    vec4 color = tex == 1 ? gl_Color * texture2D(diffuse, gl_TexCoord[0].st) : gl_Color;
    float echo = dot(color.rgb, vec3(0.3, 0.59, 0.11)) * (normals == 1 ? 0.6 + 0.4 * abs(normalize(normal).y) : 1.0)
            * (lighting == 1 ? 0.8 : 1.0) * (texType == 1 ? 0.4 : 1.0);
    gl_FragColor = vec4(echo * 0.5, echo * 0.8, echo, src == 770 && des == 1 ? color.a * 0.5 : color.a);
}
