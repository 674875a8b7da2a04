// Stand-in for Eidolon: builds a chapter page by page.
package elucent.eidolon.codex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CodexBuilder {
    private final List<Page> pages = new ArrayList<>();
    private String title;

    public CodexBuilder title(String key) { title = key; return this; }
    public CodexBuilder titlePage(String key) { pages.add(new TitlePage(key)); return this; }
    public CodexBuilder titledRitualPage(String key, ResourceLocation ritual) { pages.add(new TitledRitualPage(key, ritual)); return this; }
    public CodexBuilder cruciblePage(ItemStack result, ResourceLocation recipe) { pages.add(new CruciblePage(result, recipe)); return this; }
    public Chapter build() { return new Chapter(title, pages.toArray(new Page[0])); }
}
