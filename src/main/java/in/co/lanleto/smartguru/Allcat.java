package in.co.lanleto.smartguru;

/** One AllCategory row; Dashboard passes catid, column 3 (catimage) and column 2 (catname). */
public class Allcat {
    String id, image, title;

    public Allcat(String id, String image, String title) {
        this.id = id;
        this.image = image;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
