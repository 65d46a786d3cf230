package fennobex;

/** Two tokens and the registry, scheduler and storage they are wired to. */
public final class ComponentGraph {
   public final Token first;
   public final Token second;
   public final Registry registry;
   public final Scheduler scheduler;
   public final Storage storage;

   public ComponentGraph(Token first, Token second, Registry registry, Scheduler scheduler, Storage storage) {
      this.first = first;
      this.second = second;
      this.registry = registry;
      this.scheduler = scheduler;
      this.storage = storage;
   }
}
