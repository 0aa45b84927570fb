package operation.ResultBean;

/**
 * One tickable filter entry (a feature or a brand) of the goods list filter; built on the client.
 */
public class FiltrateBean {

    /**
     * Holds either a feature id or a brand id, depending on which filter list the entry sits in.
     */
    private int id;
    private String name;
    private boolean checked;

    /**
     * checked is left false, so entries built with this constructor start unticked.
     */
    public FiltrateBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public FiltrateBean(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
