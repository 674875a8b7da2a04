// Stand-in for Eidolon: a chapter of index pages.
package elucent.eidolon.codex;

public class Index extends Chapter {
    public Index(String title, Page... pages) { super(title, pages); }
}
