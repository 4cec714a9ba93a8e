package unnamed;

/**
 * The signed-in VK user as users.get returns it: id, names, photo URL, sex (1 female, 2 male,
 * 0 unknown) and birth date ("dd.MM.yyyy", or "dd.MM" when the year is hidden).
 */
public final class VkUserInfo {
    public long id;
    public String firstName;
    public String lastName;
    public String photo;
    public int sex;
    public String birthDate;
}
