package notifier

/** The reminder that carries a tip (its texts come with the item). */
class TipPushNotifier : PushNotifier()
