/*
 * Stand-in for MVPArt's RepositoryManager: makes each Retrofit service interface once with the
 * app's Retrofit, and each repository once through its constructor (IRepositoryManager).
 */
package me.jessyan.art.mvp;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {

    private final Retrofit mRetrofit;
    /**
     * Services and repositories stay in plain maps for the manager's whole life; MVPArt's manager
     * keeps them in size-bounded LRU caches, which can drop entries.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private final Map<Class<?>, IModel> mRepositories = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }

    @Override
    public synchronized <T extends IModel> T createRepository(Class<T> repository) {
        IModel instance = mRepositories.get(repository);
        if (instance == null) {
            try {
                instance = repository.getConstructor(IRepositoryManager.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + repository.getName(), e);
            }
            mRepositories.put(repository, instance);
        }
        return repository.cast(instance);
    }
}
