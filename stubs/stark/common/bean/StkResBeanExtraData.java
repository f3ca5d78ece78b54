// Stand-in for the stark framework's resource bean (stark.common.bean.StkResBeanExtraData): one resource with typed extra data.
package stark.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class StkResBeanExtraData<T> implements Serializable {
    private String name;
    private String url;
    private String thumbUrl;
    private String actor;
    private String desc;
    private T extraData;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getActor() {
        return actor;
    }

    public String getDesc() {
        return desc;
    }

    public T getExtraData() {
        return extraData;
    }

    // A resource is the same resource when its name and url match, so a copy read back from JSON
    // (the saved favourites) equals the one the server sent.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StkResBeanExtraData)) return false;
        StkResBeanExtraData<?> other = (StkResBeanExtraData<?>) o;
        return Objects.equals(name, other.name) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
