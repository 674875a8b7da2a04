// Stand-in for Eidolon: a page of titled text.
package elucent.eidolon.codex;

public class TitlePage extends Page {
    public TitlePage(String text) { super(text, null, null); }
}
