package unnamed;

final class LocationTaskFactory implements TaskFactory {
    final LocationTracker tracker;

    LocationTaskFactory(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Runnable createTask(Object data) {
        // data must be a LocationRequest2; anything else throws ClassCastException.
        return new LocationTask(this, (LocationRequest2) data);
    }
}
