// Stand-in for the custom-tabs colour scheme builder (outside code that can't be had here): only
// holds the toolbar colour.
package customtabs;

public class ColorSchemeBuilder {

    public Integer toolbarColor;
}
