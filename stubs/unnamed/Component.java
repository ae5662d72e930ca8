package unnamed;

/** Stand-in for the ad SDK's component type that component sets are made of. */
public class Component {
}
