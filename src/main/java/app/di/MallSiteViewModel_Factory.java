package app.di;

import com.brivinix.app.MallSiteViewModel;

import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import data.MallSiteRepository;

@dagger.internal.e_2
@u_2
@t_2
public final class MallSiteViewModel_Factory implements h_2<MallSiteViewModel> {
  public final vg0.c_2<MallSiteRepository> repositoryProvider;

  public MallSiteViewModel_Factory(vg0.c_2<MallSiteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MallSiteViewModel get() {
    // Every get() builds a new view model and reads the repository provider again.
    return newInstance(repositoryProvider.get());
  }

  public static MallSiteViewModel_Factory create(vg0.c_2<MallSiteRepository> repositoryProvider) {
    return new MallSiteViewModel_Factory(repositoryProvider);
  }

  public static MallSiteViewModel newInstance(MallSiteRepository repository) {
    // MallSiteViewModel lives in another package, so it needs a public constructor that takes only
    // the repository.
    return new MallSiteViewModel(repository);
  }
}
