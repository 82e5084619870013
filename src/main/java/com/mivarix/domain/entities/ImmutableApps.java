package com.mivarix.domain.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link Apps}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableApps.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableApps extends Apps {
  private final List<App> apps;

  private ImmutableApps(List<App> apps) {
    this.apps = apps;
  }

  /**
   * @return The value of the {@code apps} attribute
   */
  @Override
  public List<App> apps() {
    return apps;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Apps#apps() apps}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of apps elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableApps withApps(Iterable<? extends App> elements) {
    if (this.apps == elements) return this;
    List<App> newValue = createUnmodifiableList(elements);
    return new ImmutableApps(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableApps} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableApps
        && equalTo((ImmutableApps) another);
  }

  private boolean equalTo(ImmutableApps another) {
    return apps.equals(another.apps);
  }

  /**
   * Computes a hash code from attributes: {@code apps}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + apps.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Apps} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Apps{"
        + "apps=" + apps
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Apps} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Apps instance
   */
  public static ImmutableApps copyOf(Apps instance) {
    if (instance instanceof ImmutableApps) {
      return (ImmutableApps) instance;
    }
    return ImmutableApps.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableApps ImmutableApps}.
   * <pre>
   * ImmutableApps.builder()
   *    .addApps|addAllApps(com.mivarix.domain.entities.App) // {@link Apps#apps() apps} elements
   *    .build();
   * </pre>
   * @return A new ImmutableApps builder
   */
  public static ImmutableApps.Builder builder() {
    return new ImmutableApps.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableApps ImmutableApps}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private List<App> apps = new ArrayList<App>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Apps} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableApps.Builder from(Apps instance) {
      Objects.requireNonNull(instance, "instance");
      addAllApps(instance.apps());
      return this;
    }

    /**
     * Adds one element to {@link Apps#apps() apps} list.
     * @param element A apps element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableApps.Builder addApps(App element) {
      this.apps.add(Objects.requireNonNull(element, "apps element"));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Apps#apps() apps} list.
     * @param elements An iterable of apps elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableApps.Builder apps(Iterable<? extends App> elements) {
      this.apps.clear();
      return addAllApps(elements);
    }

    /**
     * Adds elements to {@link Apps#apps() apps} list.
     * @param elements An iterable of apps elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableApps.Builder addAllApps(Iterable<? extends App> elements) {
      for (App element : elements) {
        this.apps.add(Objects.requireNonNull(element, "apps element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableApps ImmutableApps}.
     * @return An immutable instance of Apps
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableApps build() {
      return new ImmutableApps(createUnmodifiableList(apps));
    }
  }

  private static <T> List<T> createUnmodifiableList(Iterable<? extends T> iterable) {
    List<T> list = new ArrayList<T>();
    for (T element : iterable) {
      list.add(Objects.requireNonNull(element, "element"));
    }
    return Collections.unmodifiableList(list);
  }
}
