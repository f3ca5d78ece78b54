// Stand-in for the stark framework's ad event interface.
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatEnd();
    }
}
