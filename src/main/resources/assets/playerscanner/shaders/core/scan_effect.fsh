#version 150

uniform sampler2D depthTex;
uniform mat4 invViewMat;
uniform mat4 invProjMat;
uniform vec3 center;
uniform vec3 pos;
uniform float radius;

in vec2 texCoord;

out vec4 fragColor;

void main() {
    // The pixel's world position, rebuilt from its depth.
    vec4 view = invProjMat * (vec4(texCoord, texture(depthTex, texCoord).r, 1.0) * 2.0 - 1.0);
    vec3 world = (invViewMat * vec4(view.xyz / view.w, 1.0)).xyz + pos;
    float edge = 1.0 - clamp(abs(distance(world, center) - radius) / 2.0, 0.0, 1.0);
    fragColor = vec4(0.2, 0.8, 1.0, 0.6 * edge);
}
