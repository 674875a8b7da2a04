// Stand-in for Eidolon: an index page under a title.
package elucent.eidolon.codex;

public class TitledIndexPage extends IndexPage {
    public TitledIndexPage(String title, IndexEntry... entries) { super(title, entries); }
}
