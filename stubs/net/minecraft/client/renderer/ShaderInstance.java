// Stand-in for Minecraft. It reads the shader's JSON and keeps the values set.
package net.minecraft.client.renderer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    public final String name;
    public final Map<String, Uniform> uniforms = new HashMap<>();
    public final Map<String, Object> samplers = new HashMap<>();

    ShaderInstance(String name) {
        this.name = name;
    }

    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        this(location.toString());
        JsonObject json = JsonParser.parseReader(new InputStreamReader(provider.open(
                new ResourceLocation(location.namespace(), "shaders/core/" + location.path() + ".json")))).getAsJsonObject();
        // Programs are named NS:NAME, as Forge reads them.
        for (String[] program : new String[][] {{"vertex", ".vsh"}, {"fragment", ".fsh"}}) {
            String[] id = json.get(program[0]).getAsString().split(":");
            // This stub only opens and closes each program to see that it exists, whereas
            // Minecraft compiles it.
            provider.open(new ResourceLocation(id[0], "shaders/core/" + id[1] + program[1])).close();
        }
        json.getAsJsonArray("samplers").forEach(sampler -> samplers.put(sampler.getAsJsonObject().get("name").getAsString(), null));
        json.getAsJsonArray("uniforms").forEach(uniform -> uniforms.put(uniform.getAsJsonObject().get("name").getAsString(), new Uniform()));
    }

    public void m_173350_(String name, Object value) { samplers.replace(name, value); }
    /**
     * An undeclared name gives a new, unkept Uniform here; Minecraft's ShaderInstance returns
     * null.
     */
    public Uniform m_173356_(String name) { return uniforms.getOrDefault(name, new Uniform()); }
    public void close() {}
}
