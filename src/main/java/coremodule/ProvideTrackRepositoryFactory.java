package coremodule;

import core.TrackApi;
import gn.TrackRepository;

/** The repository the tracking workers and the API metrics upload through. */
public final class ProvideTrackRepositoryFactory {
  public static TrackRepository provideTrackRepository(TrackApi trackApi) {
    return new TrackRepository(trackApi);
  }
}
