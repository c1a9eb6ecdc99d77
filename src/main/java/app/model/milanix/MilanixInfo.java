/*
 * Plain holder for one milanix entry: an id, an owning user id, an image URL, a balance, a name
 * and a status byte, each with a getter and setter, plus equality on the id alone for list
 * de-duplication.
 */
package app.model.milanix;

/**
 * Equality and hash use milaNixId alone, so entries with the same id but a different name, balance
 * or status are equal; MilanixInfoList relies on this to drop duplicates.
 */
public class MilanixInfo {

    private int milaNixId;

    private int userId;

    private String imageUrl;

    private float balance;

    private String name;

    private byte status;

    public int getMilaNixId() {
        return milaNixId;
    }

    public void setMilaNixId(int milaNixId) {
        this.milaNixId = milaNixId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance is never equal to a MilanixInfo, even
        // when the ids match.
        if (o == null || getClass() != o.getClass()) return false;

        MilanixInfo that = (MilanixInfo) o;

        if (milaNixId != that.milaNixId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals, so equal ids always give
        // equal hashes.
        return milaNixId;
    }
}
