package lanrotra.boysphotoeditor.splashexitforphotovideo;

public class Glob {

    /** The folder under external storage where EditImage saves and My_Creation_Activity lists. */
    public static String Edit_Folder_name = "Boys Photo Editor";
}
