/*
 * Holds one discover section's title, filled from section_name.
 */
package app.discover;

public class Section
{

    public String title;

    public Section()
    {
    }
}
