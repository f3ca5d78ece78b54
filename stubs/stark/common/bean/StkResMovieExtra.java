// Stand-in for the stark framework's movie extra data (stark.common.bean.StkResMovieExtra).
package stark.common.bean;

import java.io.Serializable;
import java.util.List;

public class StkResMovieExtra implements Serializable {
    public String releaseDate;
    public String bgImage;
    public List<Actor> actorList;

    public static class Actor implements Serializable {
        public String name;
        public String avatar;
    }
}
