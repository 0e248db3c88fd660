/*
 * Mutable holder for five string values, each with a getter and setter.
 */
package in.co.lanleto.smartguru;

public class imageModel {

    String mpid;
    String catid;
    String mpcatid;
    String mpcatimage;

    /**
     * Takes the values in the order mpid, catid, mpcatid, mpcatimage, favstatus; swapped arguments
     * compile silently, since all five are Strings.
     */
    public imageModel(String mpid, String catid, String mpcatid, String mpcatimage, String favstatus) {
        this.mpid = mpid;
        this.catid = catid;
        this.mpcatid = mpcatid;
        this.mpcatimage = mpcatimage;
        this.favstatus = favstatus;
    }

    public String getMpid() {
        return mpid;
    }

    public void setMpid(String mpid) {
        this.mpid = mpid;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getMpcatid() {
        return mpcatid;
    }

    public void setMpcatid(String mpcatid) {
        this.mpcatid = mpcatid;
    }

    public String getMpcatimage() {
        return mpcatimage;
    }

    public void setMpcatimage(String mpcatimage) {
        this.mpcatimage = mpcatimage;
    }

    public String getFavstatus() {
        return favstatus;
    }

    public void setFavstatus(String favstatus) {
        this.favstatus = favstatus;
    }

    /**
     * Declared last but set by the constructor; like the other fields it has package-private
     * access, so same-package code can read or change it without the accessors.
     */
    String favstatus;
}
