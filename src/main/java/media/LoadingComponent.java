/*
 * Declares five methods: three queries, a position-taking check, and a long setter.
 */
package media;

public interface LoadingComponent {
    long getMinTime();

    boolean isLoading();

    boolean continueLoading(long position);

    long getMinExpireTime();

    void setAllTime(long time);
}
