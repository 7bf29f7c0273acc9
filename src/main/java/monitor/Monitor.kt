package monitor

// A plain lock object.
class Monitor
