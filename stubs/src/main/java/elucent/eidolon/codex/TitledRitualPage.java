// Stand-in for Eidolon: a page showing a ritual.
package elucent.eidolon.codex;

import net.minecraft.resources.ResourceLocation;

public class TitledRitualPage extends Page {
    public TitledRitualPage(String text, ResourceLocation ritual) { super(text, null, ritual); }
}
