// Stand-in for the rewarded-video SDK's error object (Supersonic, renamed into unnamed).
package unnamed;

public class VideoAdError {
    public int code;
    public String message = "";
}
