// Stand-in for the stark framework's tag bean (stark.common.bean.StkTagResBean): one tag of the resource server.
package stark.common.bean;

import java.io.Serializable;

public class StkTagResBean implements Serializable {
    private String name;
    private String hashid;
    private String url;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getUrl() {
        return url;
    }
}
