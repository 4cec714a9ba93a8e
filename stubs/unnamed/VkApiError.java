// Stand-in for the old VK SDK's error (VKError, renamed into unnamed).
package unnamed;

public class VkApiError {
    public String errorMessage;
    public String captchaImg;

    public VkApiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void answerCaptcha(String answer) {
    }
}
