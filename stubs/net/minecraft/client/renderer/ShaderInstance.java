// Stand-in for Minecraft's ShaderInstance; the game can't be had here. It reads the shader's JSON and keeps what is set.
package net.minecraft.client.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    private final String name;
    private final Map<String, Uniform> uniforms = new HashMap<>();
    private final Map<String, Object> samplers = new HashMap<>();

    ShaderInstance(String name) {
        this.name = name;
    }

    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        this(location.toString());
        JsonObject json;
        try (InputStream in = provider.open(new ResourceLocation(location.namespace(), "shaders/core/" + location.path() + ".json"))) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Programs are named NS:NAME, as Forge reads them.
        String[] vertex = json.get("vertex").getAsString().split(":");
        String[] fragment = json.get("fragment").getAsString().split(":");
        provider.open(new ResourceLocation(vertex[0], "shaders/core/" + vertex[1] + ".vsh")).close();
        provider.open(new ResourceLocation(fragment[0], "shaders/core/" + fragment[1] + ".fsh")).close();
        for (JsonElement sampler : json.getAsJsonArray("samplers")) {
            samplers.put(sampler.getAsJsonObject().get("name").getAsString(), null);
        }
        for (JsonElement uniform : json.getAsJsonArray("uniforms")) {
            uniforms.put(uniform.getAsJsonObject().get("name").getAsString(), new Uniform());
        }
    }

    public String getName() {
        return name;
    }

    public Uniform getUniform(String name) {
        return uniforms.get(name);
    }

    public Object getSampler(String name) {
        return samplers.get(name);
    }

    public void m_173350_(String name, Object value) {
        if (samplers.containsKey(name)) {
            samplers.put(name, value);
        }
    }

    public Uniform m_173356_(String name) {
        return uniforms.getOrDefault(name, new Uniform());
    }

    public void close() {
    }
}
