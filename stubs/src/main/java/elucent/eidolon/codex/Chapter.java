// Stand-in for Eidolon: a titled list of pages.
package elucent.eidolon.codex;

import java.util.List;

public class Chapter {
    public final String title;
    public final List<Page> pages;
    public Chapter(String title, Page... pages) { this.title = title; this.pages = List.of(pages); }
}
