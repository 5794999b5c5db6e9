// Stand-in for Play services' telemetry data: an API version and its ClientItem list.
package client;

import java.util.List;

public final class ResultList {

    public final int apiVersion;
    public final List items;

    public ResultList(int apiVersion, List items) {
        this.apiVersion = apiVersion;
        this.items = items;
    }
}
