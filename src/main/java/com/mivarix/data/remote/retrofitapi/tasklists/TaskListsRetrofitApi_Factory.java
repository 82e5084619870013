/*
 * Dagger factory for TaskListsRetrofitApi. get() pulls an EndpointFactory from the stored provider
 * and passes it to newInstance, which calls the @Inject constructor. create builds the factory
 * from a provider.
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskListsRetrofitApi_Factory implements Factory<TaskListsRetrofitApi> {
    private final Provider<EndpointFactory> endpointFactoryProvider;

    public TaskListsRetrofitApi_Factory(Provider<EndpointFactory> endpointFactoryProvider) {
        this.endpointFactoryProvider = endpointFactoryProvider;
    }

    @Override
    public TaskListsRetrofitApi get() {
        // The provider is resolved on every call, and each get() yields a new api instance with
        // its own lastTasklist.
        return newInstance(this.endpointFactoryProvider.get());
    }

    public static TaskListsRetrofitApi_Factory create(Provider<EndpointFactory> endpointFactoryProvider) {
        return new TaskListsRetrofitApi_Factory(endpointFactoryProvider);
    }

    public static TaskListsRetrofitApi newInstance(EndpointFactory endpointFactory) {
        return new TaskListsRetrofitApi(endpointFactory);
    }
}
