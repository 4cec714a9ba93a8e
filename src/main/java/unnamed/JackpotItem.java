package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One jackpot machine of the jackpot wheel screen (IJackpotWheelBonusInfo's message). Field numbers
 * chosen here: 1 id (1..4, the card it shows on), 2 spinCount (spins the user owns on it),
 * 3 timeLeft (ms of its time-limited action; flag timed), 4 imageId (background from the image
 * service; flag hasImage), 5 title (flag titled), 6 values (the chips amounts on its wheel),
 * 7 discountPercent (price factor in percent of the spins' regular price; flag discounted),
 * 8 contentName (the store content that sells its spins).
 */
public final class JackpotItem extends WireMessage {
    public boolean hasId;
    public int id;
    public boolean hasSpinCount;
    public int spinCount;
    public boolean timed;
    public long timeLeft;
    public boolean hasImage;
    public long imageId;
    public boolean titled;
    public String title = "";
    public List<Integer> values = new ArrayList<Integer>();
    public boolean discounted;
    public int discountPercent;
    public boolean hasContentName;
    public String contentName = "";

    private static final String[] F = {"id", "spinCount", "timeLeft:timed", "imageId:hasImage", "title:titled", "values",
            "discountPercent:discounted", "contentName"};

    @Override
    protected String[] fields() {
        return F;
    }
}
