// Stand-in for Minecraft's MutableComponent; the game can't be had here. Styles are not kept; keys resolve through en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(translatable ? language().getOrDefault(text, text) : text);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    // Each mod is found by its mods.toml, and its en_us.json read.
    private static Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            ClassLoader loader = MutableComponent.class.getClassLoader();
            try {
                for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                    try (InputStream in = toml.openStream()) {
                        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        while (modId.find()) {
                            InputStream lang = loader.getResourceAsStream("assets/" + modId.group(1) + "/lang/en_us.json");
                            if (lang != null) {
                                JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                                        .entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return language;
    }
}
