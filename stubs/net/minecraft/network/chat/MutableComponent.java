// Stand-in for Minecraft. Styles are not kept; keys resolve through each mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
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

    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    @Override
    public String getString() {
        String string = translatable ? language().getOrDefault(text, text) : text;
        for (Component sibling : siblings) {
            string += sibling.getString();
        }
        return string;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> language() {
        // The language is loaded once and cached for the life of the JVM, whereas Minecraft
        // replaces its language table whenever resources reload.
        if (language == null) {
            language = new HashMap<>();
            ClassLoader loader = MutableComponent.class.getClassLoader();
            try {
                for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                    // Every modId in every mods.toml on the classpath is searched, not just the
                    // resource packs Minecraft has enabled.
                    Matcher modId = Pattern.compile("modId=\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes()));
                    while (modId.find()) {
                        InputStream lang = loader.getResourceAsStream("assets/" + modId.group(1) + "/lang/en_us.json");
                        if (lang != null) {
                            language.putAll(new Gson().fromJson(new InputStreamReader(lang), Map.class));
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return language;
    }
}
